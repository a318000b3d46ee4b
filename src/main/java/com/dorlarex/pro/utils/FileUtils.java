/*
 * Reads the whole file into memory at once and decodes it as UTF-8. Callers must handle a null
 * result for a missing or unreadable file.
 */
package com.dorlarex.pro.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtils {

    /** 读取文件的文本内容，读不到时返回 null */
    public static String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
