/*
 * Converts the text of a double element to and from a Double for the Simple XML framework.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Network.MethodBodyGenerator;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class DoubleConverter implements Converter {
    @Override
    public Object read(InputNode node) throws Exception {
        // Parses the full text, so "4.5" reads as 4.5, and text that is not a number throws
        // NumberFormatException.
        return Double.valueOf(node.getValue());
    }

    @Override
    public void write(OutputNode node, Object value) throws Exception {
        // Written as a whole number, dropping any fractional part
        long wholeValue = (long) ((Double) value).doubleValue();
        // The cast truncates toward zero: 3.9 becomes 3 and -3.9 becomes -3.
        node.setValue(String.valueOf(wholeValue));
    }
}
