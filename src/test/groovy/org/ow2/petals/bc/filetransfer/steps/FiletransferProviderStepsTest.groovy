/*
 * One test a job: the steps called as JBehave calls them, on files under a temporary folder.
 */
package org.ow2.petals.bc.filetransfer.steps

import static org.junit.Assert.assertThrows

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.ow2.petals.components.steps.BeforeAndAfterSteps
import org.ow2.petals.components.steps.DumpMessagePayloadsOfProviderComponentSteps

class FiletransferProviderStepsTest {

	/**
	 * Expected content of the file that the given step writes; request answers and dump answers
	 * are both checked against it.
	 */
	static final String CONTENT = '<test>This is the file to get</test>'
	/**
	 * Namespace in QName string form: appending get or del gives the operation name, and the
	 * component dispatches on its local part only.
	 */
	static final String OPERATIONS = '{http://petals.ow2.org/components/filetransfer/version-3}'

	@Rule
	public final TemporaryFolder temp = new TemporaryFolder()

	/**
	 * JUnit makes a new test object for each test method, so each test gets its own steps
	 * instance.
	 */
	final IdentifyFiletransferProviderExtStepSteps steps = new IdentifyFiletransferProviderExtStepSteps()

	private void importTheFile() {
		steps.importExternalFileAsService('petals-bc-filetransfer', 'node1', '{http://pns1/}interfaceName1',
				'{http://pns1/}serviceName1', 'endpointName1')
	}

	/**
	 * Returns where the given step is expected to write file.xml, under the story subfolder of the
	 * temporary root.
	 */
	private File givenAnImportedFile() {
		steps.givenAnExternalFileNameAvailableInDirectory('file.xml', "${temp.root}/story")
		importTheFile()
		return new File(temp.root, 'story/file.xml')
	}

	@Test
	void externalFileRebuildsItsDirectory() {
		// A stale file placed in a pre-existing story folder shows that the given step rebuilds
		// the folder rather than adding to it; the listing is sorted because list() returns
		// entries in no fixed order.
		new File(temp.newFolder('story'), 'stale.xml').text = 'stale'
		final File file = givenAnImportedFile()
		assert file.parentFile.list().sort() == ['backup', 'file.xml']
		assert file.text == CONTENT
	}

	@Test
	void importSetsTheBackupFolderOnlyWhenThereIsOne() {
		final File file = givenAnImportedFile()
		assert steps.provideServiceConfiguration.getParameter(steps.FOLDER_PARAM_NAME) == file.parent
		assert steps.provideServiceConfiguration.getParameter(steps.FILENAME_PARAM_NAME) == 'file.xml'
		assert steps.provideServiceConfiguration.getParameter(steps.BACKUP_FOLDER_PARAM_NAME) == "${file.parent}/backup"

		// With no backup folder known, a fresh import must leave the backup-folder parameter
		// unset.
		steps.backupFolder = null
		importTheFile()
		assert steps.provideServiceConfiguration.getParameter(steps.BACKUP_FOLDER_PARAM_NAME) == null
	}

	@Test
	void requestGetsThenDeletesTheFile() {
		final File file = givenAnImportedFile()
		assert steps.requestReceivedByService("${OPERATIONS}get", 'flow1', 'step1') == CONTENT
		assert steps.requestReceivedByService("${OPERATIONS}del", 'flow1', 'step2') == null
		assert !file.exists()
		// After del the file is gone, so the get that reads it throws FileNotFoundException.
		assertThrows(FileNotFoundException) { steps.requestReceivedByService("${OPERATIONS}get", 'flow1', 'step3') }
	}

	@Test
	void dumpStepsAnswerTheFileOfTheirGiven() {
		final DumpMessagePayloadsOfProviderComponentSteps dump = new DumpMessagePayloadsOfProviderComponentSteps()
		dump.importExternalFileAsService()
		try {
			final def answer = dump.requestReceivedByService()
			assert answer == new File(dump.directory, 'subdir/test1.txt').text
			assert answer == CONTENT
		} finally {
			// Cleanup runs even when an assert fails, since the TemporaryFolder rule removes only
			// its own root.
			dump.directory.deleteDir()
			dump.backupFolder.deleteDir()
		}
	}

	@Test
	void afterAnExampleTheDirectoryIsDeleted() {
		final File file = givenAnImportedFile()
		new BeforeAndAfterSteps().deleteStoryDirectory()
		assert !file.parentFile.exists()

		// With no folder set, a second delete must return without throwing.
		steps.folder = null
		new BeforeAndAfterSteps().deleteStoryDirectory()
	}
}
