/*
 * State and helpers shared by the FileTransfer steps: the service's folder (the story's directory),
 * backup folder and filename, the started component and its provide service. Like StoryContext,
 * the state is static so that every steps class sees it.
 */
package org.ow2.petals.bc.filetransfer.steps

import com.ebmwebsourcing.easycommons.io.FileSystemHelper
import com.ebmwebsourcing.jbi.adaptor.impl.ComponentType
import javax.xml.namespace.QName
import org.ow2.petals.bc.filetransfer.FileTransferComponent
import org.ow2.petals.component.api.ComponentConfiguration
import org.ow2.petals.component.api.ServiceConfiguration
import org.ow2.petals.components.stories.util.StoryContext

class AbstractFiletransferComponentSteps extends StoryContext {

	static final String FOLDER_PARAM_NAME = 'folder'
	static final String FILENAME_PARAM_NAME = 'filename'
	static final String BACKUP_FOLDER_PARAM_NAME = 'backup-folder'

	static File backupFolder
	static String filename
	static FileTransferComponent component
	static ServiceConfiguration provideServiceConfiguration

	static File getFolder() { directory }

	static void setFolder(final File folder) { directory = folder }

	def createComponentConfiguration(final String componentName) {
		return new ComponentConfiguration(componentName)
	}

	def createAndStartComponent(final ComponentType type, final ComponentConfiguration configuration) {
		final FileTransferComponent created = new FileTransferComponent(type, configuration.name)
		created.start()
		return created
	}

	def externalFileAvailableAt(final String path) {
		directory = FileSystemHelper.createTempDir('externalFile')
		final File file = new File(directory, path)
		file.parentFile.mkdirs()
		file.text = "<test>This is the file to get</test>"
		filename = path
	}

	def doRequestReceivedByService(final String operation, final String mep, final String payload,
			final String flowInstanceId, final String previousStepId) {
		return component.receive(provideServiceConfiguration.endpointName, QName.valueOf(operation), mep,
				payload, flowInstanceId, previousStepId)
	}
}
