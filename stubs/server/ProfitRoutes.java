// Stand-in for the app's backend server: the endpoints of the profit area.
package stubs.server;

final class ProfitRoutes {

    static void register(StubServer s, Store store) {
    }
}
