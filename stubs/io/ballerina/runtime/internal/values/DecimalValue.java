/*
 * Unlike the runtime, which rounds decimals to 34 significant digits, this parse keeps the full
 * precision of the text.
 */
package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;

/**
 * Stand-in for the language runtime: a decimal value.
 */
public class DecimalValue implements SimpleValue {
    private final BigDecimal value;

    public DecimalValue(String value) {
        this.value = new BigDecimal(value);
    }

    public BigDecimal decimalValue() {
        return value;
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
