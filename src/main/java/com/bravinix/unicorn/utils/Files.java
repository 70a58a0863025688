/*
 * Static wrappers around Commons IO that delete, read or write files named relative to a given
 * directory.
 */
package com.bravinix.unicorn.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

public class Files {

    public static void deleteFilesExceptSomeInDirectory(File fileDir, ArrayList<String> fileNames){
        // Deletes every file named in the list, despite the method name, and deleteQuietly skips
        // silently over names that are missing or cannot be removed.
        for(String fileName : fileNames){
            FileUtils.deleteQuietly(new File(fileDir, fileName));
        }
    }

    public static String readFileContent(File fileDir, String fileName) {
        String version = null;
        try {
            // readFileToString without a charset uses the platform default; any IOException is
            // printed and the method returns null.
            version = FileUtils.readFileToString(new File(fileDir, fileName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void writeToFile(File fileDir, String fileName, String str) {
        try {
            FileUtils.write(new File(fileDir, fileName), str);
        } catch (IOException e) {
            // Unlike reading, a failed write is rethrown unchecked, so callers see the failure.
            throw new RuntimeException(e);
        }
    }
}
