/*
 * Handles one custom tag name for Html.fromHtml and sizes the text inside it. The opening call
 * records where the tag's text starts and reads its size attribute. The closing call then covers
 * that text with an AbsoluteSizeSpan. startIndex and size are shared between the two calls, so the
 * handler tracks one open tag at a time.
 */
package com.ralmedor.commonhbt.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;

/**
 * 描述:Html.fromHtml 的自定义标签，如 &lt;myFont size='36px'&gt;¥&lt;/myFont&gt;：标签内的文字按 size 的像素大小显示
 */
public class HtmlTagHandler implements Html.TagHandler {

    private final String tagName;
    private int startIndex;
    private String size;

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Any other tag is left to the default handling. The name is compared without regard to
        // case.
        if (!tagName.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            // At the opening tag, the output length is the index where the tag's own text will
            // begin.
            startIndex = output.length();
            size = getAttribute(xmlReader, "size");
        } else if (size != null) {
            try {
                // For example, "36px" becomes "36" and then 36 pixels, and "36" alone works too.
                // "1.5px" throws NumberFormatException, so the tag is printed to the log and left
                // unsized.
                int px = Integer.parseInt(size.replace("px", "").trim());
                output.setSpan(new AbsoluteSizeSpan(px), startIndex, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 描述:Html 的解析器不把属性交给 TagHandler，从解析器当前的元素里读取
     */
    private static String getAttribute(XMLReader xmlReader, String name) {
        try {
            // Reads the private fields theNewElement and theAtts of the reader's class by
            // reflection. Any exception, such as a reader class without those fields, yields null,
            // which means no span is added.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            return ((Attributes) attsField.get(element)).getValue(name);
        } catch (Exception e) {
            return null;
        }
    }
}
