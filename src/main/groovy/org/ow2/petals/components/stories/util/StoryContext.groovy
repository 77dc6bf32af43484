/*
 * State that one step hands on to the next. JBehave makes one instance of each steps class, so
 * the state is static: every steps class sees what another one set.
 */
package org.ow2.petals.components.stories.util

class StoryContext {

	static File directory
	static String nodeName
	static String componentName
	static String interfaceName
	static String serviceName
	static String endpointName
	static String operation
}
