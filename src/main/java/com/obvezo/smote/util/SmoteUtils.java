/*
 * Helpers that turn Java values into Python source fragments for generated scripts. Strings are
 * escaped for string literals, names are quoted as dict keys, and "key : value" entries are built
 * per type: String values are quoted, Integer and Double values use their text form, and Boolean
 * becomes True or False.
 */
package com.obvezo.smote.util;

@Copyright(Copyright.COMMON_COPYRIGHT)
public class SmoteUtils {
    /*
     * escape characters that need to be quoted with backslash when printed in Python strings
     */
    public static String escapePython(String py) {
        if (py == null) {
            return "";
        }
        // Backslashes are doubled first so the backslashes added for quotes are not doubled again;
        // for example, a"b becomes a\"b.
        return py.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'");
    }

    public static void addPara(StringBuffer sb, String s) {
        sb.append(s);
        sb.append(",");
    }

    public static String getDefinition(String name, String value) {
        return wrapperName(name) + " : \"" + value + "\"";
    }

    public static String getDefinition(String name, Integer value) {
        return wrapperName(name) + " : " + value;
    }

    public static String getDefinition(String name, Double value) {
        return wrapperName(name) + " : " + value;
    }

    public static String getDefinition(String name, Boolean value) {
        return wrapperName(name) + " : " + (value ? "True" : "False");
    }

    /**
     * The name is not escaped, so it must not contain double quotes.
     */
    public static String wrapperName(String name) {
        return "\"" + name + "\"";
    }

}
