/*
 * Holds one row of a constraint solver's linear system: a constantVar, a float constant, and a
 * list of variables with coefficients kept in variables. Builder methods such as setVariableDiff
 * or setAnchorVariables set the constant and hand each variable with a signed coefficient to
 * variables.ǃ, then return this so calls can be chained. pivot later makes a chosen variable the
 * row's constantVar, and clear or Ӏ empty the row for reuse. describe renders a row as text, for
 * example "x = 5.0 + y - 2.0 z".
 */
package dark;

import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.ArrayLinkedVariables;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;

public class LinearConstraint implements LinearSystem.Row
{
    SolverVariable constantVar;
    float constant;
    boolean hasConstant;
    /**
     * Set by setVariableOffset, and by addErrorVariable when the row ends with no variables; only
     * clear resets it, Ӏ does not.
     */
    boolean isDirty;
    public final ArrayLinkedVariables variables;
    
    public LinearConstraint(final Cache cache) {
        this.constantVar = null;
        this.constant = 0.0f;
        this.hasConstant = false;
        this.isDirty = false;
        this.variables = new ArrayLinkedVariables(this, cache);
    }
    
    /**
     * A row is valid only when it has a constantVar and, in addition, either that variable's ɹ is
     * UNRESTRICTED or the constant is not negative; for example, constant -3 with any other ɹ is
     * invalid.
     */
    boolean isValid() {
        return this.constantVar != null && (this.constantVar.ɹ == SolverVariable.Type.UNRESTRICTED || !(this.constant < 0.0f));
    }
    
    @Override
    public String toString() {
        return this.describe();
    }
    
    String describe() {
        String string = "";
        if (this.constantVar == null) {
            string += "0";
        }
        else {
            string = string + "" + this.constantVar;
        }
        String string2 = string + " = ";
        // b records whether any term has been written yet, so the first term gets no " + " or " -
        // " separator.
        boolean b = false;
        if (this.constant != 0.0f) {
            string2 = string2 + this.constant;
            b = true;
        }
        for (int size = this.variables.ǃ, i = 0; i < size; ++i) {
            final SolverVariable variable = this.variables.Ι(i);
            if (variable != null) {
                final float coefficient = this.variables.ι(i);
                if (coefficient != 0.0f) {
                    final String string3 = variable.toString();
                    float n = coefficient;
                    // For the first term, a negative value gets a bare "- " prefix and a positive
                    // one no sign; for example, coefficient -3 prints "- 3.0 y".
                    if (!b) {
                        if (coefficient < 0.0f) {
                            string2 = string2 + "- ";
                            n = coefficient * -1.0f;
                        }
                    }
                    else if (coefficient > 0.0f) {
                        string2 += " + ";
                    }
                    else {
                        string2 = string2 + " - ";
                        n = coefficient * -1.0f;
                    }
                    // A magnitude of exactly 1 omits the number, so coefficient -1 prints " - y"
                    // rather than " - 1.0 y".
                    string2 = ((n == 1.0f) ? (string2 + string3) : (string2 + n + " " + string3));
                    b = true;
                }
            }
        }
        // With no constant and no non-zero terms the right side reads "0.0"; an empty row prints
        // "0 = 0.0".
        if (!b) {
            string2 += "0.0";
        }
        return string2;
    }
    
    /**
     * Unlike Ӏ, this also resets isDirty.
     */
    public void clear() {
        this.constantVar = null;
        this.variables.ɩ();
        this.constant = 0.0f;
        this.isDirty = false;
    }
    
    boolean hasVariable(final SolverVariable variable) {
        return this.variables.ι(variable);
    }
    
    /**
     * Writes value into the variable's ɩ field and into this row's constant, then marks the row
     * dirty; the coefficients in variables are left as they are.
     */
    LinearConstraint setVariableOffset(final SolverVariable constantVar, final int value) {
        this.constantVar = constantVar;
        constantVar.ɩ = value;
        this.constant = value;
        this.isDirty = true;
        return this;
    }
    
    /**
     * Keeps the stored constant non-negative by flipping the variable's sign: n = -4 gives
     * constant 4 with coefficient +1, and n = 4 gives constant 4 with coefficient -1.
     */
    public LinearConstraint setVariableWithConstant(final SolverVariable variable, final int n) {
        if (n < 0) {
            this.constant = n * -1;
            this.variables.ǃ(variable, 1.0f);
        }
        else {
            this.constant = n;
            this.variables.ǃ(variable, -1.0f);
        }
        return this;
    }
    
    /**
     * Applies the same sign rule to two variables: n = 3 gives constant 3 with first -1 and second
     * +1, while n = -3 gives constant 3 with first +1 and second -1. With n = 0 the constant keeps
     * its earlier value.
     */
    public LinearConstraint setVariableDiff(final SolverVariable first, final SolverVariable second, final int n) {
        boolean b = false;
        int n2 = n;
        if (n != 0) {
            if (n < 0) {
                b = true;
                n2 = n * -1;
            }
            this.constant = n2;
        }
        if (!b) {
            this.variables.ǃ(first, -1.0f);
            this.variables.ǃ(second, 1.0f);
        }
        else {
            this.variables.ǃ(first, 1.0f);
            this.variables.ǃ(second, -1.0f);
        }
        return this;
    }
    
    LinearConstraint addVariable(final SolverVariable variable, final int n) {
        this.variables.ǃ(variable, n);
        return this;
    }
    
    /**
     * The sign pattern is first -1, second +1, third +1 when n is not negative, reversed when n is
     * negative, and |n| is stored as the constant; n = 0 leaves the constant untouched.
     */
    public LinearConstraint setThreeVariables(final SolverVariable first, final SolverVariable second, final SolverVariable third, final int n) {
        boolean b = false;
        int n2 = n;
        if (n != 0) {
            if (n < 0) {
                b = true;
                n2 = n * -1;
            }
            this.constant = n2;
        }
        if (!b) {
            this.variables.ǃ(first, -1.0f);
            this.variables.ǃ(second, 1.0f);
            this.variables.ǃ(third, 1.0f);
        }
        else {
            this.variables.ǃ(first, 1.0f);
            this.variables.ǃ(second, -1.0f);
            this.variables.ǃ(third, -1.0f);
        }
        return this;
    }
    
    /**
     * Like setThreeVariables, except that third takes the same sign as first: -1, +1, -1 when n is
     * not negative, and flipped when n is negative.
     */
    public LinearConstraint setSumVariables(final SolverVariable first, final SolverVariable second, final SolverVariable third, final int n) {
        boolean b = false;
        int n2 = n;
        if (n != 0) {
            if (n < 0) {
                b = true;
                n2 = n * -1;
            }
            this.constant = n2;
        }
        if (!b) {
            this.variables.ǃ(first, -1.0f);
            this.variables.ǃ(second, 1.0f);
            this.variables.ǃ(third, -1.0f);
        }
        else {
            this.variables.ǃ(first, 1.0f);
            this.variables.ǃ(second, -1.0f);
            this.variables.ǃ(third, 1.0f);
        }
        return this;
    }
    
    /**
     * Always zeroes the constant, then picks terms by case in this order. If n2 = 0 or n = n3,
     * both pairs get unit weights. Otherwise n = 0 keeps only first and second, n3 = 0 keeps only
     * third and fourth, and any other input weights fourth and third by n4.
     */
    public LinearConstraint setRatioVariables(final float n, final float n2, final float n3, final SolverVariable first, final SolverVariable second, final SolverVariable third, final SolverVariable fourth) {
        this.constant = 0.0f;
        if (n2 == 0.0f || n == n3) {
            this.variables.ǃ(first, 1.0f);
            this.variables.ǃ(second, -1.0f);
            this.variables.ǃ(fourth, 1.0f);
            this.variables.ǃ(third, -1.0f);
        }
        else if (n == 0.0f) {
            this.variables.ǃ(first, 1.0f);
            this.variables.ǃ(second, -1.0f);
        }
        else if (n3 == 0.0f) {
            this.variables.ǃ(third, 1.0f);
            this.variables.ǃ(fourth, -1.0f);
        }
        else {
            // For non-zero n2 this reduces to n / n3; for example, n = 2 and n3 = 4 give n4 = 0.5,
            // so fourth gets +0.5 and third gets -0.5.
            final float n4 = n / n2 / (n3 / n2);
            this.variables.ǃ(first, 1.0f);
            this.variables.ǃ(second, -1.0f);
            this.variables.ǃ(fourth, n4);
            this.variables.ǃ(third, -n4);
        }
        return this;
    }
    
    /**
     * second == third is checked first and returns at once with first +1, fourth +1 and second -2,
     * ignoring n, n2 and n3. Otherwise n2 sets how the weight is split between the (first, second)
     * pair and the (third, fourth) pair.
     */
    LinearConstraint setAnchorVariables(final SolverVariable first, final SolverVariable second, final int n, final float n2, final SolverVariable third, final SolverVariable fourth, final int n3) {
        if (second == third) {
            this.variables.ǃ(first, 1.0f);
            this.variables.ǃ(fourth, 1.0f);
            this.variables.ǃ(second, -2.0f);
            return this;
        }
        if (n2 == 0.5f) {
            this.variables.ǃ(first, 1.0f);
            this.variables.ǃ(second, -1.0f);
            this.variables.ǃ(third, -1.0f);
            this.variables.ǃ(fourth, 1.0f);
            // The constant is written only when n or n3 is positive; for example, n = 4 and n3 = 2
            // give -4 + 2 = -2.
            if (n > 0 || n3 > 0) {
                this.constant = -n + n3;
            }
        }
        else if (n2 <= 0.0f) {
            this.variables.ǃ(first, -1.0f);
            this.variables.ǃ(second, 1.0f);
            this.constant = n;
        }
        else if (n2 >= 1.0f) {
            this.variables.ǃ(third, -1.0f);
            this.variables.ǃ(fourth, 1.0f);
            this.constant = n3;
        }
        else {
            // An interior n2 splits the weight: n2 = 0.25 gives n4 = 0.75, so the first pair gets
            // ±0.75 and the second ±0.25, and with n = 4 and n3 = 8 the constant is -4*0.75 +
            // 8*0.25 = -1.0.
            final float n4 = 1.0f - n2;
            this.variables.ǃ(first, 1.0f * n4);
            this.variables.ǃ(second, -1.0f * n4);
            this.variables.ǃ(third, -1.0f * n2);
            this.variables.ǃ(fourth, 1.0f * n2);
            if (n > 0 || n3 > 0) {
                this.constant = -n * n4 + n3 * n2;
            }
        }
        return this;
    }
    
    /**
     * Passes n with the labels "ep" and "em" to system.ı and gives the two returned variables
     * coefficients +1 and -1.
     */
    public LinearConstraint setEpsilonVariables(final LinearSystem system, final int n) {
        this.variables.ǃ(system.ı(n, "ep"), 1.0f);
        this.variables.ǃ(system.ı(n, "em"), -1.0f);
        return this;
    }
    
    /**
     * Weights second by 1 - n and third by n against first at -1; for example, n = 0.3 gives 0.7
     * and 0.3. The constant is not changed.
     */
    LinearConstraint setSplitVariables(final SolverVariable first, final SolverVariable second, final SolverVariable third, final float n) {
        this.variables.ǃ(first, -1.0f);
        this.variables.ǃ(second, 1.0f - n);
        this.variables.ǃ(third, n);
        return this;
    }
    
    /**
     * first gets -1, second +1, third +n and fourth -n; the constant is left as it was.
     */
    public LinearConstraint setScaledPair(final SolverVariable first, final SolverVariable second, final SolverVariable third, final SolverVariable fourth, final float n) {
        this.variables.ǃ(first, -1.0f);
        this.variables.ǃ(second, 1.0f);
        this.variables.ǃ(third, n);
        this.variables.ǃ(fourth, -n);
        return this;
    }
    
    /**
     * third and fourth get +0.5, first and second get -0.5, and the constant becomes -n, so n = 6
     * stores -6.
     */
    public LinearConstraint setHalfPair(final SolverVariable first, final SolverVariable second, final SolverVariable third, final SolverVariable fourth, final float n) {
        this.variables.ǃ(third, 0.5f);
        this.variables.ǃ(fourth, 0.5f);
        this.variables.ǃ(first, -0.5f);
        this.variables.ǃ(second, -0.5f);
        this.constant = -n;
        return this;
    }
    
    /**
     * A negative constant is negated and variables.ǃ() is called with no arguments; a constant of
     * zero or above leaves the row unchanged.
     */
    void makeConstantPositive() {
        if (this.constant < 0.0f) {
            this.constant *= -1.0f;
            this.variables.ǃ();
        }
    }
    
    /**
     * Returns true when variables.ι(system) yields no candidate; otherwise it pivots on the
     * candidate and returns false. In both cases, a row whose variables.ǃ count ends at zero is
     * marked dirty.
     */
    boolean addErrorVariable(final LinearSystem system) {
        final SolverVariable candidate = this.variables.ι(system);
        boolean b;
        if (candidate == null) {
            b = true;
        }
        else {
            this.pivot(candidate);
            b = false;
        }
        if (this.variables.ǃ == 0) {
            this.isDirty = true;
        }
        return b;
    }
    
    SolverVariable findVariableFor(final SolverVariable variable) {
        return this.variables.ı(null, variable);
    }
    
    /**
     * Any existing constantVar is first handed back to variables.ǃ with coefficient -1. n is the
     * negation of what variables.ι(constantVar, true) returns. When n is exactly 1 the method
     * returns early; otherwise the constant is divided by n and variables.ǃ(n) is called. For
     * example, a return of -2 gives n = 2, and constant 6 becomes 3.
     */
    void pivot(final SolverVariable constantVar) {
        if (this.constantVar != null) {
            this.variables.ǃ(this.constantVar, -1.0f);
            this.constantVar = null;
        }
        final float n = this.variables.ι(constantVar, true) * -1.0f;
        this.constantVar = constantVar;
        if (n == 1.0f) {
            return;
        }
        this.constant /= n;
        this.variables.ǃ(n);
    }
    
    /**
     * The row counts as empty only when it has no constantVar, its constant is zero, and the
     * variables.ǃ count is zero.
     */
    public boolean isEmpty() {
        return this.constantVar == null && this.constant == 0.0f && this.variables.ǃ == 0;
    }
    
    @Override
    public SolverVariable ι(final LinearSystem system, final boolean[] array) {
        return this.variables.ı(array, null);
    }
    
    @Override
    public void Ӏ() {
        this.variables.ɩ();
        this.constantVar = null;
        final float constant = 0.0f;
        this.constant = constant;
    }
    
    @Override
    public void ǃ(final LinearSystem.Row row) {
        if (row instanceof LinearConstraint) {
            final LinearConstraint linearConstraint = (LinearConstraint)row;
            this.constantVar = null;
            this.variables.ɩ();
            for (int i = 0; i < linearConstraint.variables.ǃ; ++i) {
                final SolverVariable variable = linearConstraint.variables.Ι(i);
                final float value = linearConstraint.variables.ι(i);
                this.variables.ɩ(variable, value, true);
            }
        }
    }
    
    @Override
    public void Ι(final SolverVariable variable) {
        float n = 1.0f;
        if (variable.Ι != 1) {
            if (variable.Ι == 2) {
                n = 1000.0f;
            }
            else if (variable.Ι == 3) {
                n = 1000000.0f;
            }
            else if (variable.Ι == 4) {
                n = 1.0E9f;
            }
            else if (variable.Ι == 5) {
                n = 1.0E12f;
            }
        }
        this.variables.ǃ(variable, n);
    }
    
    @Override
    public SolverVariable І() {
        return this.constantVar;
    }
}
