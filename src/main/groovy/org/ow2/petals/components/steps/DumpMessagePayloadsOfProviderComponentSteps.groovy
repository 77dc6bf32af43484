/*
 * Defines JBehave steps for a file-transfer provider scenario. The Given step prepares a temporary
 * folder and an external file, then imports that file as a service under fixed component,
 * interface, service and endpoint names. The When step sends a request to that service. Both steps
 * assign fields that are not declared in this class.
 */
package org.ow2.petals.components.steps

import com.ebmwebsourcing.easycommons.io.FileSystemHelper
import org.jbehave.core.annotations.Alias
import org.jbehave.core.annotations.Given
import org.jbehave.core.annotations.When
import org.ow2.petals.bc.filetransfer.steps.AbstractFiletransferProviderSteps

class DumpMessagePayloadsOfProviderComponentSteps extends AbstractFiletransferProviderSteps {

	@Given("""a component configured on this node
        so that an internal service is bound to process
        a request payload""")
	def importExternalFileAsService() {
		// A new temporary directory is created on every run and kept in backupFolder.
		backupFolder = FileSystemHelper.createTempDir 'fileTransferDir'

		externalFileAvailableAt 'subdir/test1.txt'

		componentName = 'petals-bc-filetransfer'
		interfaceName = '{http://pns1/}interfaceName1'
		serviceName = '{http://pns1/}serviceName1'
		endpointName = 'endpointName1'

		// The identifiers assigned just above are passed here along with the inherited nodeName.
		importExternalFileAsService componentName, nodeName, interfaceName, serviceName, endpointName
	}

	@When("""an InOnly or InOut request is received by this internal service""")
	@Alias("a valid InOut request is received and processed by this internal service")
	def requestReceivedByService() {
		// The qualified name of the get operation becomes the operation used for the request.
		operation = '{http://petals.ow2.org/components/filetransfer/version-3}get'
		// The same two fixed identifier strings are passed on every run.
		requestReceivedByService operation, 'ec7507e0-f01f-11e0-8411-0024e8b3e525', 'af7507e0-f01f-11e0-8411-0024e8b3e525'
	}
}
