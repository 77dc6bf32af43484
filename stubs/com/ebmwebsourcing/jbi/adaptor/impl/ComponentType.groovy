/*
 * Stand-in for the maker's component types: the one type the steps create.
 */
package com.ebmwebsourcing.jbi.adaptor.impl

enum ComponentType {
	BC_FILETRANSFER
}
