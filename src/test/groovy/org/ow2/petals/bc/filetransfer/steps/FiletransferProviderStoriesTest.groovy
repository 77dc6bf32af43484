/*
 * The story run: JBehave reads the stories beside this class and calls the steps that match
 * their lines, naming the <name> parameters through Paranamer. A pending step fails the run.
 */
package org.ow2.petals.bc.filetransfer.steps

import com.thoughtworks.paranamer.BytecodeReadingParanamer
import org.jbehave.core.configuration.Configuration
import org.jbehave.core.configuration.MostUsefulConfiguration
import org.jbehave.core.io.CodeLocations
import org.jbehave.core.io.LoadFromClasspath
import org.jbehave.core.io.StoryFinder
import org.jbehave.core.junit.JUnitStories
import org.jbehave.core.reporters.Format
import org.jbehave.core.reporters.StoryReporterBuilder
import org.jbehave.core.steps.InjectableStepsFactory
import org.jbehave.core.steps.InstanceStepsFactory
import org.jbehave.core.failures.FailingUponPendingStep
import org.ow2.petals.components.steps.BeforeAndAfterSteps
import org.ow2.petals.components.steps.DumpMessagePayloadsOfProviderComponentSteps

class FiletransferProviderStoriesTest extends JUnitStories {

	FiletransferProviderStoriesTest() {
		// Turns off the report view that is built after the stories; results reach the console
		// only.
		configuredEmbedder().embedderControls().doGenerateViewAfterStories(false)
	}

	@Override
	Configuration configuration() {
		// Stories load through this class's class loader, and Paranamer reads step parameter names
		// from the compiled bytecode, so those names must match the <name> parameters in the
		// stories.
		return new MostUsefulConfiguration()
				.useStoryLoader(new LoadFromClasspath(getClass()))
				.useParanamer(new BytecodeReadingParanamer())
				.usePendingStepStrategy(new FailingUponPendingStep())
				.useStoryReporterBuilder(new StoryReporterBuilder().withFormats(Format.CONSOLE))
	}

	@Override
	InjectableStepsFactory stepsFactory() {
		// One instance of each steps class serves every story, and a story line may match a step
		// in any of the three.
		return new InstanceStepsFactory(configuration(), new IdentifyFiletransferProviderExtStepSteps(),
				new DumpMessagePayloadsOfProviderComponentSteps(), new BeforeAndAfterSteps())
	}

	@Override
	protected List<String> storyPaths() {
		// Finds every .story file under the location this class was loaded from, with an empty
		// exclude pattern.
		return new StoryFinder().findPaths(CodeLocations.codeLocationFromClass(getClass()), '**/*.story', '')
	}
}
