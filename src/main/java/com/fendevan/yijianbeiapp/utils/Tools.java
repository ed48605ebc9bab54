/*
 * Reads a whole asset file into a String. Chunks of up to 4096 bytes go into a memory buffer,
 * which is decoded as UTF-8 once at the end.
 */
package com.fendevan.yijianbeiapp.utils;

import com.fendevan.yijianbeiapp.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Tools {
    /**
     * The asset file's text (UTF-8), or null when it can't be read.
     */
    public static String parseFile(String fileName) {
        try (InputStream in = App.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps multibyte characters that span two chunks intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null here, and a JSON parse of it must be able to handle that.
            return null;
        }
    }
}
