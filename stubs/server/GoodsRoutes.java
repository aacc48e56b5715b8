// Stand-in for the app's backend server: the endpoints of the goods area.
package stubs.server;

final class GoodsRoutes {

    static void register(StubServer s, Store store) {
    }
}
