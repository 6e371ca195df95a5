/*
 * Converts between XML strings and JAXB-annotated objects, building a new JAXBContext for the
 * given class on each call.
 */
package com.lc.ibps.base.core.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class JAXBUtil {
	@SuppressWarnings("unchecked")
	public static <T> T unmarshall(String xml, Class<T> cls) throws JAXBException {
		// The cast is unchecked: if the root element maps to a different type, the
		// ClassCastException appears at the caller's assignment.
		return (T) JAXBContext.newInstance(cls).createUnmarshaller().unmarshal(new StringReader(xml));
	}

	public static String marshall(Object o, Class<?> cls) throws JAXBException {
		Marshaller marshaller = JAXBContext.newInstance(cls).createMarshaller();
		// Output is indented, so the string is meant for people to read and not only for parsing.
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		StringWriter writer = new StringWriter();
		marshaller.marshal(o, writer);
		return writer.toString();
	}
}
