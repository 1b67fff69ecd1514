/*
 * Recursive delete: contents go first because a folder must be empty before File.delete can remove
 * it.
 */
package com.pr.allvideocutter.util;

import java.io.File;

public class CommonMethods {

    /**
     * Deletes the file, or the folder with everything it holds, and tells whether it is gone.
     */
    public static boolean deleteFile(File file) {
        // listFiles gives null for a plain file or a missing path, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
