/*
 * Stand-in for the FileTransfer binding component, the host that the steps drive. It keeps the
 * provide services installed on it and serves a request on one of them from the service's folder:
 * get answers the content of the file named in the payload, del deletes that file. It prints one
 * line per exchange.
 */
package org.ow2.petals.bc.filetransfer

import com.ebmwebsourcing.jbi.adaptor.impl.ComponentType
import groovy.xml.XmlSlurper
import javax.xml.namespace.QName
import org.ow2.petals.component.api.ServiceConfiguration

class FileTransferComponent {

	final ComponentType type
	final String name
	private boolean started
	private final Map<String, ServiceConfiguration> services = [:]

	FileTransferComponent(final ComponentType type, final String name) {
		this.type = type
		this.name = name
	}

	void start() {
		started = true
	}

	void installService(final ServiceConfiguration configuration) {
		if (!started) {
			throw new IllegalStateException("Component ${name} is not started")
		}
		services[configuration.endpointName] = configuration
	}

	String receive(final String endpointName, final QName operation, final String mep, final String payload,
			final String flowInstanceId, final String previousStepId) {
		println "${name}: ${operation.localPart} (${mep}) flowInstanceId=${flowInstanceId} previousStepId=${previousStepId}"
		final ServiceConfiguration service = services[endpointName]
		if (service == null) {
			throw new IllegalArgumentException("No service on endpoint ${endpointName}")
		}
		final File file = new File(service.getParameter('folder'), new XmlSlurper().parseText(payload).filename.text())
		switch (operation.localPart) {
			case 'get':
				return file.text
			case 'del':
				if (!file.delete()) {
					throw new FileNotFoundException(file.path)
				}
				return null
			default:
				throw new IllegalArgumentException("Unknown operation ${operation}")
		}
	}
}
