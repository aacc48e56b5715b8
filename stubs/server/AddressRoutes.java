// Stand-in for the app's backend server: the endpoints of the address area.
package stubs.server;

final class AddressRoutes {

    static void register(StubServer s, Store store) {
    }
}
