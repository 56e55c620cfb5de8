/*
 * Small helpers for reading form fields and building multipart upload parts.
 */
package com.common.util.form;

import android.widget.EditText;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormUtils {

    /**
     * The field's text with surrounding spaces removed; never null.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Wraps the bytes in a body typed by mimeType and sends it as the form field name, with
     * fileName as the uploaded file's name.
     */
    public static MultipartBody.Part createFilePart(String mimeType, byte[] data, String name, String fileName) {
        RequestBody body = RequestBody.create(MediaType.parse(mimeType), data);
        return MultipartBody.Part.createFormData(name, fileName, body);
    }

    /**
     * Builds a two-entry map of request bodies. If key1 equals key2, only value2 is kept, because
     * the second put replaces the first.
     */
    public static HashMap<String, RequestBody> mapOf(String key1, RequestBody value1, String key2, RequestBody value2) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
