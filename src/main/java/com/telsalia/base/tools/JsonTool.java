/*
 * Pretty-prints JSON in one pass that tracks the nesting depth and whether it is inside a string
 * literal. Opening brackets raise the depth and start an indented line, closing brackets lower it,
 * commas break the line at the current depth, colons gain a space, and whitespace outside strings
 * is dropped. It does not validate, so malformed text is still reshaped.
 */
package com.telsalia.base.tools;

/**
 * Indents a JSON text for the debug log. It never throws: a body that does not start as JSON is
 * returned as it is, anything else is walked character by character.
 */
public class JsonTool {

    public static String format(String json) {
        if (json == null) return "";
        String trimmed = json.trim();
        // The check uses the trimmed text, but a non-JSON body is returned untrimmed.
        if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) return json;
        StringBuilder sb = new StringBuilder();
        int level = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                sb.append(c);
                // The character after a backslash is copied as is, so an escaped quote does not
                // end the string.
                if (c == '\\' && i + 1 < json.length()) {
                    sb.append(json.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    sb.append(c);
                    break;
                case '{':
                case '[':
                    sb.append(c);
                    level++;
                    newLine(sb, level);
                    break;
                case '}':
                case ']':
                    // Clamped at 0 so extra closing brackets cannot give negative indentation.
                    level = Math.max(0, level - 1);
                    newLine(sb, level);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c);
                    newLine(sb, level);
                    break;
                case ':':
                    sb.append(": ");
                    break;
                default:
                    if (!Character.isWhitespace(c)) sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }

    private static void newLine(StringBuilder sb, int level) {
        sb.append('\n');
        for (int i = 0; i < level; i++) {
            sb.append("    ");
        }
    }
}
