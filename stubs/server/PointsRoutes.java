// Stand-in for the app's backend server: the endpoints of the points area.
package stubs.server;

final class PointsRoutes {

    static void register(StubServer s, Store store) {
    }
}
