// Stand-in for the app's backend server: the endpoints of the promotion area.
package stubs.server;

final class PromotionRoutes {

    static void register(StubServer s, Store store) {
    }
}
