// Stand-in for the app's backend server: the endpoints of the my area.
package stubs.server;

final class MyRoutes {

    static void register(StubServer s, Store store) {
    }
}
