;; Builds a 404 Ring response with the message inside a map body.
(ns ixravan.features.util.api)

(defn not-found [message]
  {:status 404 :body {:message message}})
