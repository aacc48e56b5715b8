// Stand-in for the app's backend server: the endpoints of the shop area.
package stubs.server;

final class ShopRoutes {

    static void register(StubServer s, Store store) {
    }
}
