/*
 * Supplies the TermsLink from LegalLinksModule.createTermsLink, passed through Gc.e_2.f; each
 * get() calls the module again.
 */
package app.di2;

import app.links.TermsLink;

public final class TermsLinkProvider implements Gc.c_2 {
  private final LegalLinksModule module;

  public TermsLinkProvider(LegalLinksModule module) {
    this.module = module;
  }

  public static TermsLinkProvider create(LegalLinksModule module) {
    return new TermsLinkProvider(module);
  }

  public static TermsLink provideTermsLink(LegalLinksModule instance) {
    return Gc.e_2.f(instance.createTermsLink());
  }

  @Override
  public TermsLink get() {
    return provideTermsLink(module);
  }
}
