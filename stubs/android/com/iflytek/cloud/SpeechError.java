/** Stand-in for the iFlytek speech error (not served): only the type is used. */
package com.iflytek.cloud;

public class SpeechError {
}
