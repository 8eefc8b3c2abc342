/* Stand-in for OkGo's IOUtils (not served): creates a folder, deletes a file or a folder with its
 * contents. */
package com.lzy.okgo.utils;

import java.io.File;

public class IOUtils {
    public static boolean createFolder(String folderPath) {
        return createFolder(new File(folderPath));
    }

    public static boolean createFolder(File folder) {
        return folder.isDirectory() || folder.mkdirs();
    }

    public static boolean delFileOrFolder(String path) {
        return delFileOrFolder(new File(path));
    }

    public static boolean delFileOrFolder(File file) {
        if (file == null || !file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delFileOrFolder(child);
            }
        }
        return file.delete();
    }
}
