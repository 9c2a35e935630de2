// Stand-in for Google UMP's FormError (never produced here).
package com.google.android.ump;

public class FormError {
}
