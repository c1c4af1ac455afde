package dark;

import org.java_websocket.framing.DataFrame;
import org.java_websocket.framing.Framedata;

/**
 * A DataFrame fixed to CONTINUOUS, adding no behaviour of its own.
 */
public class ContinuousTransition extends DataFrame {

	public ContinuousTransition() {
		super(Framedata.Opcode.CONTINUOUS);
	}

}
