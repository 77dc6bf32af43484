/*
 * Stand-in for the WSDL library's operation type: the message exchange patterns and their URIs.
 */
package org.ow2.easywsdl.wsdl.api.abstractItf

interface AbsItfOperation {

	enum MEPPatternConstants {
		IN_ONLY('http://www.w3.org/ns/wsdl/in-only'), IN_OUT('http://www.w3.org/ns/wsdl/in-out')

		private final String uri

		MEPPatternConstants(final String uri) {
			this.uri = uri
		}

		String value() {
			return uri
		}
	}
}
