/*
 * Stand-in for the maker's service configuration: a service's names, type and parameters.
 */
package org.ow2.petals.component.api

import groovy.transform.TupleConstructor
import javax.xml.namespace.QName

@TupleConstructor
class ServiceConfiguration {

	enum ServiceType {
		PROVIDE
	}

	final String identifier
	final QName interfaceName
	final QName serviceName
	final String endpointName
	final ServiceType type
	private final Map<String, String> parameters = [:]

	void setParameter(final String name, final String value) {
		parameters[name] = value
	}

	String getParameter(final String name) {
		return parameters[name]
	}
}
