package dark;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The camera's curves: a curve made from four values runs from its start to its end. */
public class CubicBezierTest {
    @Test
    public void aCurveRunsFromItsStartToItsEnd() {
        CubicBezier curve = new CubicBezier(10, 20, 30, 40);

        assertEquals(10, curve.evaluate(0), 1e-9);
        assertEquals(40, curve.evaluate(1), 1e-9);
        assertEquals(30, curve.derivative(0), 1e-9);
    }
}
