/*
 * Abstract factory whose subclasses create javax.xml.validation Validator and ValidatorHandler
 * instances.
 */
package unnamed;

import javax.xml.validation.Validator;
import javax.xml.validation.ValidatorHandler;

public abstract class ValidatorFactory {
    protected ValidatorFactory() { }
    abstract public Validator newValidator();
    abstract public ValidatorHandler newValidatorHandler();
}
