/*
 * Parses an XML stream into a dom4j Document and turns a parse failure into an unchecked
 * IllegalArgumentException.
 */
package com.lc.ibps.base.core.util;

import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;

public class Dom4jUtil {
	public static Document loadXml(InputStream is) {
		try {
			return new SAXReader().read(is);
		} catch (DocumentException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
