/*
 * Supplies the website and terms links as fixed URL strings: the first through an anonymous
 * WebsiteLink and the second through a lambda over termsUrl(). The Context passed to the
 * constructor is not kept.
 */
package app.di2;

import android.content.Context;

import app.links.TermsLink;
import app.links.WebsiteLink;

public class LegalLinksModule {

    WebsiteLink createWebsiteLink() {
        return new WebsiteLink() {
            @Override
            public String getUrl() {
                return "https://site.example";
            }
        };
    }

    TermsLink createTermsLink() {
        return () -> termsUrl();
    }

    public LegalLinksModule(Context context) {
    }

    private static String termsUrl() {
        return "https://www.site.example/terms-and-policies/";
    }
}
