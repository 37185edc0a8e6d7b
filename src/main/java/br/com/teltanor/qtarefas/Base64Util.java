/*
 * Converts strings to and from Base64 with the platform codec, using the default charset for
 * bytes.
 */
package br.com.teltanor.qtarefas;

import android.util.Base64;

public class Base64Util {

    public static String encode(final String value) {
        // DEFAULT adds line breaks to its output, and removing them gives a single-line string.
        return Base64.encodeToString(value.getBytes(), Base64.DEFAULT)
                .replaceAll("(\\n|\\r)", "");
    }

    public static String decode(final String value) {
        return new String(Base64.decode(value, Base64.DEFAULT));
    }

}
