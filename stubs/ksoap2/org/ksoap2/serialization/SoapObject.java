/*
 * Stands in for the ksoap2-android library, which cannot be had here:
 * only the members that RoundpayServices uses, written from those calls.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

	private final String namespace;
	private final String name;
	private final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public void addProperty(PropertyInfo propertyInfo) {
		properties.add(propertyInfo);
	}

	public void addProperty(String name, Object value) {
		PropertyInfo propertyInfo = new PropertyInfo();
		propertyInfo.setName(name);
		propertyInfo.setValue(value);
		addProperty(propertyInfo);
	}

	public int getPropertyCount() {
		return properties.size();
	}

	public PropertyInfo getPropertyInfo(int index) {
		return properties.get(index);
	}

	public Object getProperty(int index) {
		return properties.get(index).getValue();
	}

	/** The value of the first property of that name, or null where there is none. */
	public Object getProperty(String name) {
		for (PropertyInfo propertyInfo : properties)
			if (propertyInfo.getName().equals(name))
				return propertyInfo.getValue();
		return null;
	}

	/** The text of that property, or "" where there is none or it holds elements. */
	public Object getPrimitivePropertySafely(String name) {
		Object value = getProperty(name);
		return value == null || value instanceof SoapObject ? "" : value;
	}

	public String getPrimitivePropertySafelyAsString(String name) {
		return getPrimitivePropertySafely(name).toString();
	}

	/** The text of that property; throws where there is none. */
	public String getPrimitivePropertyAsString(String name) {
		Object value = getProperty(name);
		if (value == null || value instanceof SoapObject)
			throw new RuntimeException("No primitive property " + name + " in " + this.name);
		return value.toString();
	}
}
