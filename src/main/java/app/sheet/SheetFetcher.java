package app.sheet;

import g.F;

import i.G;
import i.a.b.k;

public class SheetFetcher {

    public static final SheetService createService(String url) {
        // Client that logs full request and response bodies
        g.b.a_2 interceptor = new g.b.a_2()
                .a(g.b.a_2.a_3.BODY);
        F okHttpClient = new F.a_2()
                .a(interceptor)
                .a();
        // The base url must suit the absolute path on SheetService, which starts with a slash.
        G retrofit = new G.a_2()
                .a(url)
                .a(okHttpClient)
                .a(k.a())
                .a(i.a.a.a_2.a())
                .a();
        // Each call builds a new client and service; callers that fetch often should keep the
        // result.
        return retrofit.a(SheetService.class);
    }
}
