/*
 * Masks password text by returning a view over the source rather than a copy: length is read from
 * the source each time, so edits to the source show up in the mask.
 */
package es.sw.caminotool.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every typed character as '*', at once and for good.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskCharSequence(source);
    }

    private static class AsteriskCharSequence implements CharSequence {
        private final CharSequence mSource;

        AsteriskCharSequence(CharSequence source) {
            mSource = source;
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Sub-sequences stay masked, since they wrap the matching slice of the source.
            return new AsteriskCharSequence(mSource.subSequence(start, end));
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // One '*' per source character; an empty source gives an empty string.
            for (int i = 0; i < length(); i++) {
                builder.append('*');
            }
            return builder.toString();
        }
    }
}
