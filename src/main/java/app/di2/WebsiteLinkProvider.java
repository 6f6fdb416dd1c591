/*
 * Supplies the WebsiteLink through Gc.e_2.f. Every get() calls LegalLinksModule.createWebsiteLink,
 * which builds a new anonymous WebsiteLink each time.
 */
package app.di2;

import app.links.WebsiteLink;

public final class WebsiteLinkProvider implements Gc.c_2 {
  private final LegalLinksModule module;

  public WebsiteLinkProvider(LegalLinksModule module) {
    this.module = module;
  }

  public static WebsiteLinkProvider create(LegalLinksModule module) {
    return new WebsiteLinkProvider(module);
  }

  public static WebsiteLink provideWebsiteLink(LegalLinksModule instance) {
    return Gc.e_2.f(instance.createWebsiteLink());
  }

  @Override
  public WebsiteLink get() {
    return provideWebsiteLink(module);
  }
}
