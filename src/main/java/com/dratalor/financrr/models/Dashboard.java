/*
 * Declares no fields, so an instance carries no data of its own.
 */
package com.dratalor.financrr.models;

public class Dashboard {
}
