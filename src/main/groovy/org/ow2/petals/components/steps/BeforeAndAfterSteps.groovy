/*
 * After each JBehave example row, deletes the directory held in the inherited StoryContext, if one
 * is set and exists, so the next row starts without it.
 */
package org.ow2.petals.components.steps

import com.ebmwebsourcing.easycommons.io.FileSystemHelper
import org.jbehave.core.annotations.AfterScenario
import org.jbehave.core.annotations.ScenarioType
import org.ow2.petals.components.stories.util.StoryContext

public class BeforeAndAfterSteps extends StoryContext {

	@AfterScenario(uponType=ScenarioType.EXAMPLE)
	def deleteStoryDirectory() {
		// A null or missing directory means this row created nothing, so the deletion is skipped.
		if (directory != null && directory.exists()) {
			FileSystemHelper.deleteDirectory(directory)
		}
	}
	
}
