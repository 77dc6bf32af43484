/*
 * Adds a JBehave Given step that rebuilds the named directory with an empty backup subfolder and
 * one small XML file, storing the directory, backup folder and file name in inherited fields.
 */
package org.ow2.petals.bc.filetransfer.steps

import com.ebmwebsourcing.easycommons.io.FileSystemHelper
import org.jbehave.core.annotations.Given

public class IdentifyFiletransferProviderExtStepSteps extends IdentifyFiletransferProviderEndStepSteps {

    @Given('an external <fileName> available in <directory>')
    public void givenAnExternalFileNameAvailableInDirectory(final String fileName, final String directory) {
        folder = new File( directory )
        // Deleting any existing directory first leaves only the files this step creates.
        if( folder.exists() ) {
            FileSystemHelper.deleteDirectory( folder )
        }
        folder.mkdirs( )

        backupFolder = new File( folder, "backup" )
        backupFolder.mkdir( )

        filename = fileName
        final File testFile = new File( folder, fileName )
        final FileWriter fileWriter = new FileWriter( testFile )
        try {
            fileWriter.write( "<test>This is the file to get</test>" )
        } finally {
            // Closing in finally releases the file handle even when the write fails.
            fileWriter.close( )
        }
    }
}
