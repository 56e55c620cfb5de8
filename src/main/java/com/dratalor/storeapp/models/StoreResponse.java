/*
 * Carries a project's receive and consume lists together, as one response for the store reports.
 */
package com.dratalor.storeapp.models;

import com.dratalor.androidutils.models.Consume;
import java.util.List;

public class StoreResponse {
    public List<Receive> receives;
    public List<Consume> consumes;
}
