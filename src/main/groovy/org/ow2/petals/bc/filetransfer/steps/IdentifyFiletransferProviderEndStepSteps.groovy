/*
 * The provider steps as they stand, extended by the external-file step.
 */
package org.ow2.petals.bc.filetransfer.steps

public class IdentifyFiletransferProviderEndStepSteps extends AbstractFiletransferProviderSteps {
}
