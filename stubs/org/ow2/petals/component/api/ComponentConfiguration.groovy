/*
 * Stand-in for the maker's component configuration: the name a component is started under.
 */
package org.ow2.petals.component.api

import groovy.transform.TupleConstructor

@TupleConstructor
class ComponentConfiguration {
	final String name
}
