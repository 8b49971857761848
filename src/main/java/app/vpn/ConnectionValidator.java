/*
 * Declares one check of a target and an enabled flag that reports to a ValidationCallback.
 */
package app.vpn;

import com.anchorfree.sdk.exceptions.CnlBlockedException;

public interface ConnectionValidator {

    void validate(String target, boolean enabled, ValidationCallback connectionValidationCallback) throws CnlBlockedException, InterruptedException;
}
