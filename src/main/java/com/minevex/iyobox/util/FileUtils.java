/*
 * Reads a file or stream into a string line by line, writes a string to a file, and makes sure a
 * directory path exists. Each stream is closed in a finally block, so it closes even when reading
 * or writing throws.
 */
package com.minevex.iyobox.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 文件相关操作工具类
 */
public class FileUtils {

    public static String readFile(File file) throws IOException {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            return readStream(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    public static String readStream(InputStream in) throws IOException {
        BufferedReader reader = null;
        StringBuffer buffer = new StringBuffer();
        try {
            // Bytes are decoded with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, the last one included, gets a CRLF ending, so "a\nb" is read back as
                // "a\r\nb\r\n" whatever line breaks the source used.
                buffer.append(line).append("\r\n");
            }
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        return buffer.toString();
    }

    public static void writeFile(File file, String str) throws IOException {
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new FileOutputStream(file));
            // getBytes uses the platform default charset, the same one readStream decodes with;
            // FileOutputStream truncates any existing content first.
            out.write(str.getBytes());
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // Returns true if the directory already exists or was just created, and false if the path
        // is a regular file or mkdirs fails.
        return dir.isDirectory() || dir.mkdirs();
    }
}
