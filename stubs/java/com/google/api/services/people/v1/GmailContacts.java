// Local stand-in for the Google People API's list of the signed-in Gmail account's contacts
// (people/me connections: names and e-mail addresses), which needs Google sign-in and Google's
// servers. Its contacts are the setting gmail.contacts (a system property, e.g.
// -Dgmail.contacts="Ann Lee <ann@example.org>, bob@example.org"): entries separated by commas or
// semicolons, each an address with or without a name before it in angle-bracket form. Without
// the setting the account has no contacts.
package com.google.api.services.people.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GmailContacts {
    private static final Pattern ENTRY = Pattern.compile("\\s*(?:(.*?)\\s*<([^<>\\s]+@[^<>\\s]+)>|([^<>\\s]+@[^<>\\s]+))\\s*");

    public static final class Contact {
        public final String name;
        public final String email;

        Contact(String name, String email) {
            this.name = name;
            this.email = email;
        }
    }

    private GmailContacts() {
    }

    /** The account's contacts that have an e-mail address, in the order of the setting. */
    public static List<Contact> connections() {
        List<Contact> contacts = new ArrayList<>();
        for (String entry : System.getProperty("gmail.contacts", "").split("[,;]")) {
            Matcher m = ENTRY.matcher(entry);
            if (entry.isBlank() || !m.matches()) continue;
            if (m.group(3) != null) contacts.add(new Contact(null, m.group(3)));
            else contacts.add(new Contact(m.group(1).isEmpty() ? null : m.group(1), m.group(2)));
        }
        return contacts;
    }
}
