/*
 * JBehave steps for provider-mode file transfer tests. A Given step creates and starts the
 * component, then installs a provide service on the inherited folder, filename and optional backup
 * folder. A When step builds a get or del request for that same filename and passes it to
 * doRequestReceivedByService. The component and service configuration are shared fields, so the
 * Given step must run before the When step.
 */
package org.ow2.petals.bc.filetransfer.steps

import com.ebmwebsourcing.jbi.adaptor.impl.ComponentType
import javax.xml.namespace.QName
import org.jbehave.core.annotations.Given
import org.jbehave.core.annotations.When
import org.ow2.easywsdl.wsdl.api.abstractItf.AbsItfOperation.MEPPatternConstants
import org.ow2.petals.component.api.ServiceConfiguration

/**
 * Steps for the BC FileTransfer tests in provider mode.
 */
public class AbstractFiletransferProviderSteps extends AbstractFiletransferComponentSteps {

	/**
	 * Install the corresponding service.
	 *
	 * @param componentName
	 *            Component name to use
	 * @param nodeName
	 *            Unused
	 * @param interfaceName
	 *            The WSDL interface to use for the service
	 * @param serviceName
	 *            The WSDL service to use for the service
	 * @param endpointName
	 *            The WSDL endpoint name to use for the service
	 */
	@Given("a filetransfer component <componentName> configured on <nodeName>\n                  "
			+ "imports this file as an internal service\n                  "
			+ "<interfaceName>,<serviceName>,<endpointName>")
	public void importExternalFileAsService(final String componentName, final String nodeName,
			final String interfaceName, final String serviceName, final String endpointName) {

		// The component is kept in the shared field so later steps act on it; nodeName plays no
		// part here.
		component = createAndStartComponent(ComponentType.BC_FILETRANSFER, createComponentConfiguration(componentName))

		// Provider service
		provideServiceConfiguration = new ServiceConfiguration("identifyFileTransferProvideStep",
				QName.valueOf(interfaceName), QName.valueOf(serviceName), endpointName,
				ServiceConfiguration.ServiceType.PROVIDE)
		// Both values come from inherited state, which must be set beforehand; a null folder fails
		// at getAbsolutePath.
		provideServiceConfiguration.setParameter(FOLDER_PARAM_NAME, folder.getAbsolutePath())
		provideServiceConfiguration.setParameter(FILENAME_PARAM_NAME, filename)
		// The backup folder parameter is left out entirely when no backup folder is configured.
		if (backupFolder != null) {
			provideServiceConfiguration.setParameter(BACKUP_FOLDER_PARAM_NAME, backupFolder.getAbsolutePath())
		}
		// Installation takes the configuration as it stands, so every parameter must be set before
		// this call.
		component.installService(provideServiceConfiguration)
	}

	/**
	 * Send a request to the service through the component.
	 * 
	 * @param operationName
	 *            The operation to execute on the sent request
	 * @param flowInstanceId
	 *            The ID to use for the execution
	 * @param previousStepId
	 *            The ID of the previous step for the execution
	 */
	@When("a request is received by this internal service with <operationName>,\n                 "
			+ "the flow instance id <flowInstanceId> and the previous step id <previousStepId>")
	def requestReceivedByService(final String operationName, final String flowInstanceId,
			final String previousStepId) {
		// Only this exact operation QName string selects the get branch; any other name falls
		// through to the del request.
		if (operationName.equals("{http://petals.ow2.org/components/filetransfer/version-3}get")) {
			// Get returns content, hence the IN_OUT exchange; the filename is placed into the XML
			// without escaping.
			return doRequestReceivedByService(operationName, MEPPatternConstants.IN_OUT.value(),
					"<ver:get xmlns:ver='http://petals.ow2.org/components/filetransfer/version-3'><ver:filename>"
					+ filename + "</ver:filename></ver:get>",
							flowInstanceId, previousStepId)
		}
		// Any non-get operation sends a del payload as a one-way IN_ONLY exchange.
		return doRequestReceivedByService(operationName, MEPPatternConstants.IN_ONLY.value(),
				"<ver:del xmlns:ver='http://petals.ow2.org/components/filetransfer/version-3'><ver:filename>"
				+ filename + "</ver:filename></ver:del>",
						flowInstanceId, previousStepId)
	}
}
