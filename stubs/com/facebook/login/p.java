// Stand-in for Facebook's SDK (a sign-in service, not rebuilt): a login result.
package com.facebook.login;

import com.facebook.a_2;

import java.util.Collection;

public class p {
    public final a_2 token;
    public final Collection<String> permissions;

    public p(a_2 token, Collection<String> permissions) {
        this.token = token;
        this.permissions = permissions;
    }
}
