// Stand-in for Google User Messaging Platform (UMP consent), which no registry serves: consent is not required,
// no form is available.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) { this.message = message; }
    public String getMessage() { return message; }
}
