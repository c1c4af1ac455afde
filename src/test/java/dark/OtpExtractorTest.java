package dark;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The OTP screens fill the code in from the text message that carries it. */
public class OtpExtractorTest {
    @Test
    public void takesTheFirstStandaloneRunOfFourToSixDigits() {
        assertEquals("48213", OtpExtractor.extractOtp("Your code is 48213. Valid for 5 minutes, ref 1234567"));
        assertEquals("123456", OtpExtractor.extractOtp("123456 is your code"));
    }

    @Test
    public void aMessageWithoutACodeGivesDashes() {
        assertEquals("--", OtpExtractor.extractOtp("ref 1234567 or 123"));
        assertEquals("--", OtpExtractor.extractOtp(""));
    }
}
