// Stand-in for the Facebook SDK (com.facebook); the service is not rebuilt here.
package com.facebook;

public class FacebookException extends RuntimeException {
}
