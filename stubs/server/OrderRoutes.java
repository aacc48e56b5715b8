// Stand-in for the app's backend server: the endpoints of the order area.
package stubs.server;

final class OrderRoutes {

    static void register(StubServer s, Store store) {
    }
}
